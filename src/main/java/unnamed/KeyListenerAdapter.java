/*
 * Adapts a KeyHandler to a dialog key listener by passing dialog, key code and event through and
 * returning the handler's result as the consumed flag.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyListenerAdapter implements DialogInterface.OnKeyListener {

    public final KeyHandler handler;

    public KeyListenerAdapter(KeyHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Object result = handler.invoke(dialog, keyCode, event);
        // The handler must return a non-null Boolean, or the cast or unboxing fails.
        return (Boolean) result;
    }
}
