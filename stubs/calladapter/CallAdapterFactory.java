/*
 * Stand-in for the renamed RxJava 3 call adapter factory the coupons client adds: hands every
 * Retrofit call type over to the served retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.
 */
package calladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class CallAdapterFactory extends CallAdapter.Factory {
    private final CallAdapter.Factory rx = RxJava3CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return rx.get(returnType, annotations, retrofit);
    }
}
