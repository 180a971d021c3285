/*
 * View contract for an image picker screen: show folders, one image or a list, toggle loading,
 * refresh, set the selection limit and read the picker options.
 */
package unnamed;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImageFolderBean;
import com.lwkandroid.imagepicker.data.ImagePickerOptions;

import java.util.List;

public interface ImagePickerView extends MvpView {
    void showFolder(ImageFolderBean folders);
    void showLoading();
    void hideLoading();
    void showImage(ImageBean imageBean, int adapterSize);
    void showImageList(List<ImageBean> imageBeans);
    void dismissFolderList();
    void refreshImages();
    void setMaxCount(int maxCount);

    ImagePickerOptions getPickerOptions();
}
