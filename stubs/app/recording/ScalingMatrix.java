/* Stand-in for the session recorder SDK's H.264 scaling matrix (the scaling lists of a parameter set). */
package app.recording;

import bitstream.BitReader;

public final class ScalingMatrix {
    public static final class ScalingList {
        public final int[] scalingList;
        public final boolean useDefaultScalingMatrixFlag;

        private ScalingList(int[] scalingList, boolean useDefault) {
            this.scalingList = scalingList;
            this.useDefaultScalingMatrixFlag = useDefault;
        }

        public static ScalingList read(BitReader reader, int size) {
            int[] list = new int[size];
            int lastScale = 8;
            int nextScale = 8;
            boolean useDefault = false;
            for (int j = 0; j < size; j++) {
                if (nextScale != 0) {
                    nextScale = (lastScale + GolombReader.readSE(reader) + 256) % 256;
                    useDefault = j == 0 && nextScale == 0;
                }
                list[j] = nextScale == 0 ? lastScale : nextScale;
                lastScale = list[j];
            }
            return new ScalingList(list, useDefault);
        }
    }
}
