// Stands for retrofit2.CallAdapter.
package rest;

import retrofit2.CallAdapter;

public interface Adapter<R, T> extends CallAdapter<R, T> {
}
