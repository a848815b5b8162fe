package com.selretra.starteng.UtilityClasses.CommandHelpers;

import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.selretra.starteng.WidgetPackage.WidgetModel;

import java.util.Timer;
import java.util.TimerTask;

public class WidgetHelperCommands
{
    /**
     * Applies the model's four margins after scaling each by xdpi/160. The view's layout params
     * must be MarginLayoutParams, or the cast throws.
     */
    public static void setWidgetMargins(View widget, WidgetModel currentWidgetModel)
    {
        int marginBottom     = (int) currentWidgetModel.getMarginBottom();
        int marginTop        = (int) currentWidgetModel.getMarginTop();
        int marginRight      = (int) currentWidgetModel.getMarginRight();
        int marginLeft      = (int) currentWidgetModel.getMarginLeft();

        ViewGroup.MarginLayoutParams widgetParams = (ViewGroup.MarginLayoutParams) widget.getLayoutParams();
        // The int cast drops fractions first. Each value is then divided by xdpi/160 and rounded:
        // a margin of 30 at xdpi 320 gives 30/2 = 15 pixels.
        widgetParams.setMargins(Math.round((float)marginLeft/(Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round((float)marginTop/(Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round((float)marginRight/(Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round((float)marginBottom/(Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)));
    }

    /**
     * Posts update to handler after delay and then every period milliseconds, but only while view
     * is attached to a window: the timer thread ends when the view leaves the window and a new one
     * starts when it comes back. Timer rejects a negative delay and a period of 0 or less.
     */
    public static void repeatWhileAttached(View view, final Handler handler, final Runnable update, final long delay, final long period)
    {
        View.OnAttachStateChangeListener repeating = new View.OnAttachStateChangeListener()
        {
            Timer timer;

            @Override
            public void onViewAttachedToWindow(View v)
            {
                timer = new Timer();
                timer.schedule(new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        handler.post(update);
                    }
                }, delay, period);
            }

            @Override
            public void onViewDetachedFromWindow(View v)
            {
                timer.cancel();
            }
        };
        view.addOnAttachStateChangeListener(repeating);
        if (view.isAttachedToWindow())
        {
            repeating.onViewAttachedToWindow(view);
        }
    }
}
