package com.selretra.starteng.UtilityClasses.LayoutClasses;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps a horizontal list so that the item nearest the centre settles in the middle after a
 * fling or drag.
 */
public class MyLinearSnapHelper extends LinearSnapHelper {
}
