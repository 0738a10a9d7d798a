/*
 * Encodes and reads a constructed element tagged 0x30, made of a header item, an optional inner
 * element and a body item. readContent parses the header, then looks at the next byte once per
 * decoder: 0x01 enables the inner element through its lenient flag. After that come the body and
 * the end-of-contents.
 */
package app.text;

public class ChunkedDecoder extends BerTlvReader{
	public DecodedItem headerCoder;
	public BerTlvReader innerCoder;
	public IpAddress bodyCoder;
	public boolean headerRead;
    public ChunkedDecoder() {
    	super();
    	
		headerCoder = new DecodedItem();
		innerCoder = new BerTlvReader();
		bodyCoder = new IpAddress();
		headerRead = false;
		
		expectedTag = 0x30;
		innerCoder.setExpectedTag(1);
    }

	@Override
    public void encode(TlvOutput out) throws TlvException {
		TlvOutput content;
		BerTlvReader inner;
		
		content = new TlvOutput();
		headerCoder.encode(content);
		inner = this.innerCoder;
		// Only a set lenient flag writes the inner element, whether the flag came from an earlier
		// read or from the caller.
		if (inner.lenient) {
			inner.encode(content);
		}
		
		bodyCoder.encode(content);
		content.tag = expectedTag;
		out.append(content.build());
    }
    
	@Override
    public int readContent(byte[] b, int start) {
		int rlen;
		
		rlen = headerCoder.parse(b, start);
		if (!headerCoder.complete) {
      return rlen;
    }
		
		// the first content byte tells whether the optional inner element follows
		if (!headerRead) {
			// If the header fills the buffer, this returns before headerRead is set, so the flag
			// byte is checked on a later call.
			if (rlen >= b.length) {
		      return rlen;
		    }
			// The flag byte is only looked at, not consumed, so the inner or body parse starts at
			// that same byte.
			if ((b[rlen] & 0xff) == 0x01) {
			  innerCoder.lenient = true;
			}
			else {
        innerCoder.lenient = false;
			}
			headerRead = true;
		}
		
		if(innerCoder.lenient){
      rlen = innerCoder.parse(b, rlen);
    }

		rlen = bodyCoder.parse(b, rlen);
		if (bodyCoder.complete) {
		  rlen = readEndOfContents(b, rlen);
		}
		return rlen;
    }
}
