package app.launcher;

import android.annotation.SuppressLint;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Launcher taking an input of type I; concrete subclasses decide what launching does.
 */
public abstract class InputLauncher<I> {
    /**
     * Launches with the given input and launch options.
     *
     * @param input   the input value
     * @param options the launch options; may be {@code null}
     */
    public abstract void launch(@SuppressLint("UnknownNullness") I input,
      ActivityOptionsCompat options);

    /**
     * Launches with the given input and {@code null} options.
     */
    public void launch(@SuppressLint("UnknownNullness") I input) {
        // Convenience overload; behaves exactly like passing null options.
        launch(input, null);
    }

    /**
     * Unregisters this launcher.
     */
    public abstract void unregister();
}
