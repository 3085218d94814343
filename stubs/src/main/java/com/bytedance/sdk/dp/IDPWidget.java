// Stand-in for com.bytedance.sdk.dp.IDPWidget (Pangle content / Toutiao news SDK): a content widget and its page.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void refresh();

    void destroy();
}
