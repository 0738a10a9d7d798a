/*
 * Pairs an integer kind with a data class and a wrapper for incoming data: kind 0 takes a
 * ByteBuffer, kind 1 accepts any object in b(), and every other kind takes a ParcelFileDescriptor.
 * a() and b() switch on the same kind, so the class a() reports matches the cast b() makes.
 */
package app.image.loader;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.e;
import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g;
import com.like.likecard.likecard.activities.CardActivity;

import java.nio.ByteBuffer;

public final class FetcherFactory implements e {
  public final int kind;

  public FetcherFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Class a() {
    switch (kind) {
      case 0:
        return ByteBuffer.class;
      case 1:
        throw new UnsupportedOperationException("Not implemented");
      default:
        return ParcelFileDescriptor.class;
    }
  }

  @Override
  public final f_2 b(Object data) {
    switch (kind) {
      case 0:
        ByteBuffer byteBuffer = (ByteBuffer) data;
        return new CardActivity(byteBuffer, 2);
      case 1:
        return new g(data);
      default:
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) data;
        return new g(parcelFileDescriptor);
    }
  }
}
