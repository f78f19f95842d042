package androidx.databinding;

/**
 * The per-app component interface that an Android build generates. The app's binding adapters
 * are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
