package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpye.vest.base.ICornucopiaView;
import com.mc.cpyr.lib_common.base.BaseViewModel;

/**
 * The logic behind the cornucopia task list; initService wires it to its view and view model.
 */
public interface ICornucopiaService {

    @NonNull
    ICornucopiaView.TInner getView();

    /**
     * Connects the service to the page showing the task list: its view, view model, lifecycle
     * owner and fragment manager.
     */
    void initService(@NonNull ICornucopiaView.TInner view, @NonNull BaseViewModel vm,
                     @NonNull LifecycleOwner lifecycleOwner, @NonNull FragmentManager fm);

    /**
     * Called when the page holding the service is destroyed.
     */
    void onDestroy();

    /** The wallpaper was set: pays the wallpaper task's reward and drops the task. */
    void showWallSucDialog();
}
