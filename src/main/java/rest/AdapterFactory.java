// Stands for retrofit2.CallAdapter.Factory; create is its get(type, annotations, retrofit) with the Retrofit argument dropped by R8.
package rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;

public interface AdapterFactory {
    CallAdapter create(Type returnType, Annotation[] annotations);
}
