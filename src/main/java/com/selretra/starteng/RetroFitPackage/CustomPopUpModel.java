/*
 * Carries a custom popup's image, tap-through URL and an int path code, filled by Gson from the
 * popup endpoints. intent_path stays 0 when the JSON omits it, since Gson leaves unset primitives
 * at their default.
 */
package com.selretra.starteng.RetroFitPackage;

public class CustomPopUpModel
{
    //CUSTOM CONTENT
    String custom_image;
    int intent_path;
    String custom_url;

    public CustomPopUpModel()
    {
        //Required
    }

    public String getCustom_image() {
        return custom_image;
    }

    public int getIntent_path() {
        return intent_path;
    }

    public String getCustom_url() {
        return custom_url;
    }

    //CUSTOM CUSTOM CONTENT
    public CustomPopUpModel(String custom_image, int intent_path, String custom_url)
    {
        this.custom_image = custom_image;
        this.intent_path = intent_path;
        this.custom_url = custom_url;
    }
}
