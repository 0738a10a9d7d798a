package app.text;

/**
 * Builds and decodes frame messages.
 */
public class FrameCodec extends Asn1Reader
{
    public FrameHeader header = new FrameHeader ();
    public SequenceEncoder body = new SequenceEncoder ();
    public TlvDecoder payload = new TlvDecoder ();
    public ListItem firstOptional = new ListItem ();
    public GroupB secondOptional = new GroupB ();
    public ArrayTag trailer = new ArrayTag ();

    public boolean firstTagSeen = false;
    public boolean secondTagSeen = false;

    /**
     * Create a frame codec whose payload decoder uses the given sink.
     *
     * @param os Sink passed to the payload decoder.
     */
    public FrameCodec (ByteSink2 os)
    {
        payload = new TlvDecoder (os);
        expectedTag = 48;
        firstOptional.expectedTag = 160;
        secondOptional.setLenient (false);
    }

    /**
     * Create a frame codec.
     */
    public FrameCodec ()
    {
        expectedTag = 48;
        firstOptional.expectedTag = 160;
        secondOptional.setLenient (false);
    }


    /**
     * Build and write out the frame message.
     *
     * @param  der Destination the encoded frame is written to.
     *
     * @throws ErrorMessages if DER encoding fails.
     */
    @Override
    public void writeTo(DerReader der) throws ErrorMessages
    {
        DerReader sub = new DerReader ();

        header.version = 1;
        sub.writeInt (1, header.value);
        body.writeTo (sub);
        payload.writeTo (sub);

        // Optional elements are written only when marked present, in the same order readContent
        // expects them.
        if (firstOptional.lenient)
        {
            firstOptional.expectedTag = 160;
            firstOptional.writeTo (sub);
        }
        if (secondOptional.lenient)
        {
            secondOptional.expectedTag = 161;
            sub.writeBytes (secondOptional.content, 161);
        }

        trailer.writeTo (sub);
        // The collected elements are wrapped under this codec's tag, 48.
        sub.tag = this.expectedTag;
        der.write (sub.toEncodedBlock ());
    }


    /**
     * Reads in a frame message as defined above.
     *
     * @param  in Bytes from which the frame is read.
     * @param  pos Offset at which reading starts.
     * @return Offset reached after reading.
     */
    @Override
    public int readContent(byte in[], int pos)
    {
        // Each stage returns early while incomplete, so the next call with more bytes resumes at
        // the first unfinished stage.
        if (!header.complete)
        {
            pos = header.parse (in, pos);
            if (!header.complete)
            {
                return (pos);
            }
        }
        if (!body.complete)
        {
            pos = body.parse (in, pos);
            if (!body.complete)
            {
                return (pos);
            }
        }
        if (!payload.complete)
        {
            pos = payload.parse (in, pos);
            if (!payload.complete)
            {
                return (pos);
            }
        }

        if (!firstTagSeen)
        {
            // At end of input, presence cannot be decided yet, so return and retry on the next
            // call.
            if (pos >= in.length)
            {
                return (pos);
            }
            // Peek at the next tag without advancing pos, and decide presence only once per
            // message.
            int tag = (int)(in[pos]) & 0xFF;

            if (tag == 160)
            {
                firstOptional.lenient = true;
            }
            else
            {
                firstOptional.lenient = false;
            }
            firstTagSeen = true;
        }

        // Parse only when the optional element was seen and is not yet finished.
        if ( ! (!firstOptional.lenient || firstOptional.complete))
        {
            pos = firstOptional.parse (in, pos);
            if (!firstOptional.complete)
            {
                return (pos);
            }
        }

        if (!secondTagSeen)
        {
            if (pos >= in.length)
            {
                return (pos);
            }
            int tag = (int)(in[pos]) & 0xFF;

            // Same one-time peek for the second optional element, tagged 161.
            if (tag == 161)
            {
                secondOptional.lenient = true;
            }
            else
            {
                secondOptional.lenient = false;
            }
            secondTagSeen = true;
        }

        if ( ! (!secondOptional.lenient || secondOptional.complete))
        {
            pos = secondOptional.parse (in, pos);
            if (!secondOptional.complete)
            {
                return (pos);
            }
        }

        if (!trailer.complete)
        {
            pos = trailer.parse (in, pos);
            if (!trailer.complete)
            {
                return (pos);
            }
        }
     
  
        return (readEndOfContents(in, pos));
    }
}
