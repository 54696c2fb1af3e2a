/*
 * Insets for a screen's root view (kinds 9-15): pads it by the system bars and passes the insets
 * on.
 */
package androidx.core.view.inputmethod;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class d implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Activity activity;

    public d(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
