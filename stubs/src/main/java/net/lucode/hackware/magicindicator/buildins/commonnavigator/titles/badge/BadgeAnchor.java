// Stand-in for MagicIndicator's BadgeAnchor (not served by a registry): which edge of the inner
// title's content a badge is placed against (x rules: CONTENT_LEFT/RIGHT, y rules:
// CONTENT_TOP/BOTTOM).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM
}
