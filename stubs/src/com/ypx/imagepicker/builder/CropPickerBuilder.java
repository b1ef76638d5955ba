// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): CropPickerBuilder.
// The app reads selectConfig and presenter and starts MultiImageCropActivity itself.
package com.ypx.imagepicker.builder;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.CropSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class CropPickerBuilder {
    public CropSelectConfig selectConfig;
    public IPickerPresenter presenter;
    private ImageItem firstImageItem;

    public CropPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
        this.selectConfig = new CropSelectConfig();
    }

    /**
     * The first item's crop ratio; this picker does not crop.
     */
    public CropPickerBuilder setFirstImageItemSize(int width, int height) {
        return this;
    }

    public CropPickerBuilder setFirstImageItem(ImageItem imageItem) {
        this.firstImageItem = imageItem;
        return this;
    }

    /**
     * Leaves the mime types as set; the picker offers what they allow.
     */
    public void checkVideoAndImage() {
    }
}
