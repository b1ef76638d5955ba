package com.valderex.laspotech.offer;

import com.valderex.laspotech.network.RestClient;

/**
 * Builds the service for the offer API. No key or user credentials are added: the offer calls send
 * their own Authorization header. The base URL goes through the same app.baseUrl setting as
 * RestClient.
 */
public class RestClientOffer {

    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        return RestClient.createService(serviceClass, baseUrl, null);
    }
}
