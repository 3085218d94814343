// Stand-in for com.kwad.sdk.api.KsLoadManager (Kuaishou content SDK): loads content pages.
package com.kwad.sdk.api;

public interface KsLoadManager {
    KsContentPage loadContentPage(KsScene scene);
}
