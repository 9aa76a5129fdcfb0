// Stand-in for the content page type that the cj.mobile ad SDK's video content listener names (an
// ad service, not rebuilt): only the item type.
package com.kwad.sdk.api;

public interface KsContentPage {
    class ContentItem {
    }
}
