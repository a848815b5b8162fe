package com.selretra.starteng.RetroFitPackage;

import com.google.gson.annotations.SerializedName;

//CONTENT MODEL - RETROFIT SUBJECT POP
public class ContentFitModel
{
    //CONTENT
    @SerializedName("documentID")String documentID;

    //MODEL GETTERS
    public String getDocumentID()
    {
        // Filled by Gson from the "documentID" key; null if the key is absent.
        return documentID;
    }
}
