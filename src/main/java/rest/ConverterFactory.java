// Stands for retrofit2.Converter.Factory: forRequestBody is requestBodyConverter and forResponseBody is responseBodyConverter, with the arguments R8 dropped.
package rest;

import app.player.PlayerController;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface ConverterFactory {
    BodyConverter forRequestBody(Type type);

    BodyConverter forResponseBody(Type type, Annotation[] annotations, PlayerController retrofit);
}
