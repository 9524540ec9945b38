// Stand-in for the Chartboost SDK, which is not rebuilt here: it only logs each call and what it was handed.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
