/*
 * Supplies ImageSliderInfiniteAdapter instances to Dagger's dependency injection. Each get call
 * takes a fresh context, slider list and infinite flag from the three providers and builds a new
 * adapter. create wraps a set of providers in a factory, and newInstance builds an adapter
 * directly from plain values.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;

import com.valderex.laspotech.networkResponce.SliderResponse;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ImageSliderInfiniteAdapter_Factory implements Factory<ImageSliderInfiniteAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<? extends SliderResponse.Slider>> itemListProvider;

  private final Provider<Boolean> isInfiniteProvider;

  public ImageSliderInfiniteAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<? extends SliderResponse.Slider>> itemListProvider,
      Provider<Boolean> isInfiniteProvider) {
    this.contextProvider = contextProvider;
    this.itemListProvider = itemListProvider;
    this.isInfiniteProvider = isInfiniteProvider;
  }

  @Override
  public ImageSliderInfiniteAdapter get() {
    // The Boolean from isInfiniteProvider is unboxed into newInstance's boolean parameter, so a
    // null from that provider throws NullPointerException.
    return newInstance(contextProvider.get(), itemListProvider.get(), isInfiniteProvider.get());
  }

  /**
   * Builds the factory only; no provider is read until get is called.
   */
  public static ImageSliderInfiniteAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<? extends SliderResponse.Slider>> itemListProvider,
      Provider<Boolean> isInfiniteProvider) {
    return new ImageSliderInfiniteAdapter_Factory(contextProvider, itemListProvider, isInfiniteProvider);
  }

  public static ImageSliderInfiniteAdapter newInstance(Context context,
      List<? extends SliderResponse.Slider> itemList, boolean isInfinite) {
    return new ImageSliderInfiniteAdapter(context, itemList, isInfinite);
  }
}
