/* Stand-in for the data-binding mapper of the curved bottom navigation library (not served): its stand-in view uses no data-binding layouts, so it maps none, as the gateway SDK's stand-in mapper. */
package com.qamar.curvedbottomnaviagtion;

public class DataBinderMapperImpl extends com.sylatix.gateway.android.DataBinderMapperImpl {
}
