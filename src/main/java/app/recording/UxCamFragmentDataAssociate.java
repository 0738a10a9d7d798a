/*
 * Mutable holder pairing a tagged screen name with a fragment node, both set directly after
 * construction.
 */
package app.recording;

public final class UxCamFragmentDataAssociate {
    public String tagScreenName;
    public FragmentNode uxCamFragmentData;

    public UxCamFragmentDataAssociate() {
    }

    /**
     * Either field may print as null.
     */
    public String toString() {
        return "UXCamFragmentDataAssociate{tagScreenName='" + this.tagScreenName + '\'' + ", uxCamFragmentData=" + this.uxCamFragmentData + '}';
    }
}
