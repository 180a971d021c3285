// Stand-in for MagicIndicator's IMeasurablePagerTitleView (not served by a registry): a title that
// reports the bounds of its content (its text), in its parent's coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
