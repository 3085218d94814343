package androidx.databinding;

/**
 * The binding component that data binding normally generates; the app's layouts use no instance
 * binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
