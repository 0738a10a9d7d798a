package app.text

class IndexTable : BaseCodec() {

    var response: RequestData? = null
    var options: RequestData? = null

    override fun toByteArray(): ByteArray? {
        return if (response!!.isAnyPhase) response!!.ivBytes else response!!.transform(false)
    }

    @Throws(CodecException::class)
    override fun encode(): ByteArray? {
        val request = response
        val other = options
        @Suppress("UNUSED_VARIABLE")
        val defaults = CodecDefaults.instance
        if (request == null) {
            throw CodecException(StringDecoder.decode("",
                    1568, 42, 92))
        }
        // Both sides must share the same version before they can be encoded together.
        if (request.version != other!!.version) {
            throw CodecException(StringDecoder.decode("",
                    1610, 41, 111))
        }
        if (Engine.current is NativeEngine) {
            return NativeCodec.encode(request, other, null, false, false, null)
        }
        return StreamCodec.encode(request.getBytes(), other, false)
    }

}
