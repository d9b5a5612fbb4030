// Stands for retrofit2.Converter.
package rest;

import retrofit2.Converter;

public interface BodyConverter<F, T> extends Converter<F, T> {
}
