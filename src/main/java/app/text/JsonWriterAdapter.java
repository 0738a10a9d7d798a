/*
 * Adapts TextWriter callbacks to a JsonContext. Most callbacks return at once when the context is
 * null or inactive, then send the text to the context or to its writer. A ProtocolException is
 * passed to ctx.handleError rather than thrown to the caller. emit, notifyStatus and notifyDone do
 * nothing.
 */
package app.text;

public class JsonWriterAdapter extends TextWriter {
	public JsonContext context;

    public JsonWriterAdapter(JsonContext ctx, Object classLoader) {
    	super(ctx, classLoader);
    	this.context = ctx;
    }

    @Override
    public void emit(String output)
    {
    }

    @Override
    public void forward(String data)
    {
    	JsonContext ctx = this.context;
    	if (ctx == null || !ctx.active)
    		return;
    	try
    	{
    		ctx.forwardRaw(data);
    	} catch (ProtocolException e)
    	{
    		ctx.handleError(e);
    	}
    }

    @Override
    public void notifyError(int errorCode, String errorMessage)
    {
    	// Unlike the other callbacks, this one skips the active check, so errors still reach the
    	// sink of an inactive context.
    	JsonContext ctx = this.context;
    	if (ctx == null)
    		return;
    	MessageSink sink = ((ContextBase) ctx).sink;
    	if (sink != null)
    		sink.notifyError(errorCode, errorMessage);
    }

    @Override
    public void notifyMessage(String message)
    {
    	JsonContext ctx = this.context;
    	if (ctx == null || !ctx.active)
    		return;
    	try
    	{
    		// Inside a key, the message goes to the writer together with the session encoder's
    		// current position. Otherwise a level below 231 takes writeKey, and 231 or more takes
    		// writeValue.
    		if (ctx.inKey)
    		{
    			int pos = ctx.session.encoder.getPosition();
    			ctx.writer.processRequest(message, pos);
    		} else
    		if (ctx.level < 231)
    		{
    			ctx.writeKey(message);
    		} else
    		{
    			ctx.writeValue(message);
    		}
    	} catch (ProtocolException e)
    	{
    		ctx.handleError(e);
    	}
    }

    @Override
    public void forwardOutput(String output)
    {
    	JsonContext ctx = this.context;
    	if (ctx == null || !ctx.active)
    		return;
    	try
    	{
    		// Outside a key, a level above 220 (for example 221) takes writeComplex, and 220 or
    		// below takes writeSimple. Inside a key, "[" and "{" are matched exactly, and any
    		// other token is written with argument 4.
    		if (!ctx.inKey)
    		{
    		if (ctx.level > 220)
    		{
    			ctx.writeComplex(output);
    			return;
    		} else
    		{
    			ctx.writeSimple(output);
    			return;
    		}
    		} else
    		if ("[".compareTo(output) == 0)
    		{
    			ctx.writer.newLine();
    	        return;
    		} else
    		if ("{".compareTo(output) == 0)
    		{
    			ctx.writer.loadAll();
    			return;
    		} else
	    	{
    			ctx.writer.writeToken(output, 4);
    	        return;
	    	}
    	} catch (ProtocolException e)
    	{
    		ctx.handleError(e);
    	}
    }

    @Override
    public void notifyStatus(String status)
    {
       
    }

    @Override
    public void notifyDone()
    {
        
    }

    @Override
    public void notifyReset()
    {
    	JsonContext ctx = this.context;
    	if (ctx == null || !ctx.active)
    		return;
    	try
    	{
    		ctx.reset();
    	} catch (ProtocolException e)
    	{
    		ctx.handleError(e);
    	}
    }
}
