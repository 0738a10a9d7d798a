package app.recording;

import java.nio.ByteBuffer;

/**
 * Full box whose payload after version/flags is two zero shorts.
 */
public final class ZeroPayloadBox extends FullBox {

	public ZeroPayloadBox(com.stripe.android.paymentsheet.ui.r3 boxType) {
		super(boxType);
	}

	@Override
	public final void write(ByteBuffer buf) {
		// Masking to 24 bits leaves the top byte zero, so the version field is always 0.
		buf.putInt(versionAndFlags & 0xffffff);
		buf.putShort((short) 0);
		buf.putShort((short) 0);
	}
}
