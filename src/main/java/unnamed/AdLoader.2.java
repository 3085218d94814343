package unnamed;

import org.jetbrains.annotations.NotNull;
import com.vellafen.apilib.ad.entity.AdStatus;

/**
 * Contract for a single ad source, covering its data, status, render target, load-end callback and
 * cleanup in close.
 */
public interface AdLoader {

    @NotNull
    AdData getAdData();

    @NotNull
    String getName();

    /**
     * 优先级 加载优先级
     */
    int getPriority();

    void setAdStatus(@NotNull AdStatus status);

    void setAdData(@NotNull AdData data);

    /**
     * 资源回收
     */
    void close();


    /**
     * The render target is supplied from outside and is not created by the loader.
     */
    void setRender(@NotNull AdRender2 render);


    /**
     * 当前任务的设置加载结束回调
     */
    void setLoadEndCallback(@NotNull ResultCallback<Boolean> callback);

    void loadEnd(boolean loadNext);
}
