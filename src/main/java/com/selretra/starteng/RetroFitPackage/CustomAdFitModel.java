/*
 * Holds a custom banner's image address and tap-through URL, filled by Gson from the banner
 * endpoints in RetroFitApiCalls and read by CustomAdLoader.
 */
package com.selretra.starteng.RetroFitPackage;

public class CustomAdFitModel
{
    //CUSTOM AD CONTENT
    String custom_image;
    String custom_url;

    public CustomAdFitModel()
    {
        //Required
    }

    //CUSTOM CUSTOM CONTENT
    public CustomAdFitModel(String custom_image,String custom_url)
    {
        this.custom_image = custom_image;
        this.custom_url = custom_url;
    }

    public String getCustom_image() {
        return custom_image;
    }

    public String getCustom_url() {
        return custom_url;
    }
}
