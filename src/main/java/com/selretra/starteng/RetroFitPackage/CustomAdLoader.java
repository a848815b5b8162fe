/*
 * Fetches a custom banner for the top or bottom slot of a screen, shows it in the given ImageView,
 * and opens its URL in a viewing app when tapped. Each call builds its own Retrofit client for
 * base_url, enqueues the banner request and does all view work in the callback, which Retrofit
 * delivers on the Android main thread. The two methods match apart from the endpoint and the
 * target view. Failed requests, empty bodies and destroyed activities leave the view untouched.
 */
package com.selretra.starteng.RetroFitPackage;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CustomAdLoader
{
    //Load image
    public void initTopCustomCallTop(final String base_url, final ImageView customAd_TOP, final AppCompatActivity appCompatActivity)
    {
        Log.e("initTopCustomCallTop","initTopCustomCallTop : START");

        // base_url must be an absolute URL ending in a slash, or the builder throws
        // IllegalArgumentException; the relative endpoint paths are resolved against it.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetroFitApiCalls retroFitApiCalls=retrofit.create(RetroFitApiCalls.class);

        Call<CustomAdFitModel> call = retroFitApiCalls.getCustomAdTop();
        // enqueue returns at once, so the banner appears later, in the callback; the destroyed
        // check there covers a screen closed before the reply arrives.
        call.enqueue(new Callback<CustomAdFitModel>() {
            @Override
            public void onResponse(Call<CustomAdFitModel> call, Response<CustomAdFitModel> response)
            {
                if(!response.isSuccessful()){
                    Log.e("initTopCustomCallTop",""+response.code());
                    return;
                }
                final CustomAdFitModel customAdFitModel=response.body();
                // Glide refuses to start a load for a destroyed activity, so both the image load
                // and the tap listener are skipped once the screen is gone.
                if (customAdFitModel!=null && !appCompatActivity.isDestroyed())
                {
                    Glide.with(appCompatActivity).load(customAdFitModel.getCustom_image()).into(customAd_TOP);

                    customAd_TOP.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When the URL is missing, a tap does nothing; otherwise the URL is
                            // opened with ACTION_VIEW.
                            if (customAdFitModel.getCustom_url() == null) return;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(customAdFitModel.getCustom_url()));
                            appCompatActivity.startActivity(intent);
                        }
                    });
                }
            }
            // Network and parsing errors are dropped without notice, and the view stays as it was.
            @Override
            public void onFailure(Call<CustomAdFitModel> call, Throwable t) { }
        });
    }
    /**
     * Follows the same flow as initTopCustomCallTop, but for the bottom banner endpoint and view.
     */
    public void initTopCustomCallBottom(final String base_url, final ImageView customAd_BOTTOM, final AppCompatActivity appCompatActivity)
    {
        Log.e("initTopCustomCallBottom","initTopCustomCallBottom : START");

        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetroFitApiCalls retroFitApiCalls=retrofit.create(RetroFitApiCalls.class);

        Call<CustomAdFitModel> call = retroFitApiCalls.getCustomAdBottom();
        call.enqueue(new Callback<CustomAdFitModel>() {
            @Override
            public void onResponse(Call<CustomAdFitModel> call, Response<CustomAdFitModel> response)
            {
                if(!response.isSuccessful()){
                    Log.e("initTopCustomCallBottom",""+response.code());
                    return;
                }
                final CustomAdFitModel customAdFitModel=response.body();
                if (customAdFitModel!=null && !appCompatActivity.isDestroyed())
                {
                    Glide.with(appCompatActivity).load(customAdFitModel.getCustom_image()).into(customAd_BOTTOM);

                    customAd_BOTTOM.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (customAdFitModel.getCustom_url() == null) return;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(customAdFitModel.getCustom_url()));
                            appCompatActivity.startActivity(intent);
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call<CustomAdFitModel> call, Throwable t) { }
        });
    }

}
