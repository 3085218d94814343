package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpye.vest.base.ICornucopiaView;
import com.mc.cpyr.lib_common.base.BaseViewModel;

/**
 * The logic behind the cornucopia main card; initService wires it to its view and view model.
 */
public interface CornucopiaComponent {

    @NonNull
    ICornucopiaView.Inner getView();

    void initService(@NonNull ICornucopiaView.Inner view, @NonNull BaseViewModel vm,
                     @NonNull LifecycleOwner lifecycleOwner, @NonNull FragmentManager fm);

    void onDestroy();
}
