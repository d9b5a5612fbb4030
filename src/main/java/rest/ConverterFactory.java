// Stands for retrofit2.Converter.Factory: forRequestBody is requestBodyConverter and forResponseBody is responseBodyConverter, with the arguments R8 dropped.
package rest;

import app.player.PlayerController;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;

public interface ConverterFactory {
    Converter forRequestBody(Type type);

    Converter forResponseBody(Type type, Annotation[] annotations, PlayerController retrofit);
}
