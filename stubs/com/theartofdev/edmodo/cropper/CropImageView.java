// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper.CropImageView): only the option enum the app
// passes to CropImage.ActivityBuilder.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /** When the crop guidelines are shown. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
