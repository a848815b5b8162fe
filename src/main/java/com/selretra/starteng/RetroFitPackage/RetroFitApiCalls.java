/*
 * Declares the GET requests that Retrofit turns into HTTP calls against whatever base URL its
 * builder was given, each parsed by the attached converter into the type inside its Call. Paths in
 * braces are filled from the @Path arguments, so getRecommendedContents("x", 10) requests x/10
 * relative to the base URL.
 */
package com.selretra.starteng.RetroFitPackage;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

//INTERFACE FOR RETROFIT
public interface RetroFitApiCalls
{
    //     CUSTOM AD THEME
    @GET("GET_CUSTOM_POPUP_START")
    Call<CustomPopUpModel> getCustomPopUpStart();
    @GET("GET_CUSTOM_POPUP_CLOSE")
    Call<CustomPopUpModel> getCustomPopUpClose();
    @GET("GET_CUSTOM_BANNER_TOP")
    Call<CustomAdFitModel> getCustomAdTop();
    @GET("GET_CUSTOM_BANNER_BOTTOM")
    Call<CustomAdFitModel> getCustomAdBottom();
    @GET("GET_MAIN_BOTTOM_POPUP")
    Call<CustomAdFitModel> getCustomMain();


    //     TRENDING SUBJECTS
    @GET("{search}/{limit}")
    Call<List<ContentFitModel>> getRecommendedContents (@Path("search")String search, @Path("limit")int limit);
    @GET("{searchTitle}")
    Call<List<ContentFitModel>> searchContentWithTitle (@Path("searchTitle")String searchTitle);


    //USER INFO
    @GET("{deviceID}")
    Call<Object> recordUserVisit(@Path ("deviceID")String deviceID);

}
