package unnamed;

import androidx.annotation.NonNull;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.dn.vi.app.scaffold.PagerItemAdapter;
import com.tz.gg.kits.tabs.DynamicTabProvider;

import io.reactivex.rxjava3.core.Observable;

/**
 * Host contract for the main screen. The require methods must never return null.
 */
public interface MainNavigator {
    /**
     * 底部菜单
     *
     * @return res id
     */
    int getBottomMenusRes();

    /**
     * 菜单点击回调
     *
     * @param menuItem 菜单信息
     */
    boolean onNavigationItemSelected(@NonNull MenuItem menuItem);

    /**
     * 需要适配
     */
    boolean needInsetCompat();
    /**
     * 页面切换
     *
     * @param adapter  页面
     * @param position 页面位
     */
    void onPageSelected(@NonNull PagerItemAdapter adapter, int position);

    /**
     * 获得 FragmentManager
     */
    @NonNull
    public FragmentManager requireNeedsFragmentManager();

    /**
     * Each loadTab method emits the fragment for one tab, built from the given tab info.
     */
    public @NonNull Observable<Fragment> loadTab1(@NonNull DynamicTabProvider.TabPagerLoader tabInfo);

    public @NonNull Observable<Fragment> loadTab2(@NonNull DynamicTabProvider.TabPagerLoader tabInfo);

    public @NonNull Observable<Fragment> loadTab3(@NonNull DynamicTabProvider.TabPagerLoader tabInfo);

    public @NonNull Observable<Fragment> loadTab4(@NonNull DynamicTabProvider.TabPagerLoader tabInfo);

    /**
     * 获得生命周期持有者
     */
    @NonNull
    public LifecycleOwner requireLifecycleOwner();

    /**
     * 获得活动
     */
    @NonNull
    public FragmentActivity requireActivity();
}
