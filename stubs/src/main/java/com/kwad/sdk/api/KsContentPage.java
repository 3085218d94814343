// Stand-in for com.kwad.sdk.api.KsContentPage (Kuaishou content SDK): a content position's video
// page. Kuaishou's videos can't be had here: the page is a plain dark screen naming its position.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class KsContentPage {
    private final String appId;
    private final long posId;

    KsContentPage(String appId, long posId) {
        this.appId = appId;
        this.posId = posId;
    }

    public Fragment getFragment() {
        Fragment page = new PageFragment();
        Bundle args = new Bundle();
        args.putString("text", "快手视频 " + appId + "/" + posId);
        page.setArguments(args);
        return page;
    }

    public static final class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            text.setText(requireArguments().getString("text"));
            return text;
        }
    }
}
