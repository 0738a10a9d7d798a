/*
 * Writes Android bitmaps into an MP4 file as a single H.264 video track. Each writeFrame call
 * converts the bitmap to YUV420J, encodes it into the shared frameBuffer, and saves that frame's
 * SPS and PPS. It then rewrites the frame's start codes as lengths and adds the frame as a sample
 * to videoTrack, along with its timing. finalizeFile must run after at least one frame. It parses
 * the most recent SPS to get the profile, level, chroma format and cropped size, then attaches an
 * avc1 sample entry, writes the muxer header and closes the channel.
 */
package app.recording

import android.graphics.Bitmap
import bitstream.BitReader
import com.like.likecard.common.utilities.HashUtils
import com.stripe.android.paymentsheet.ui.r3
import com.uxcam.internals.bw
import com.uxcam.internals.ec_2
import com.uxcam.screenaction.log.Verbose
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList

/**
 * The constructor creates any missing parent directories, opens the file for writing and registers
 * one track with the muxer; defaultDuration is used as a frame's duration whenever timestamps give
 * no positive delta.
 */
class Mp4VideoWriter @Throws(IOException::class) constructor(val file: File, val defaultDuration: Int) {

    val output: ChannelOutput
    val mp4Muxer: Mp4Muxer
    val videoTrack: SampleWriter
    /**
     * Holds 4 * 1024 * 1024 = 4,194,304 bytes and is reused for every encoded frame, so one
     * frame's encoded output must fit in it.
     */
    val frameBuffer: ByteBuffer = ByteBuffer.allocate(1024 * 1024 * 4)
    /**
     * The YUV target frame, created on the first frame and reused after that.
     */
    var lastFrame: FrameBuffer? = null
    val frameEncoder: HashUtils = HashUtils()
    /**
     * This is null when either map lookup in init misses, and then the first writeFrame throws at
     * the non-null assertion.
     */
    val frameConverter: FrameProcessor?
    val sps = ArrayList<ByteBuffer>()
    /**
     * These lists are emptied and refilled on every frame, so finalizeFile reads the parameter
     * sets of the last frame written.
     */
    val pps = ArrayList<ByteBuffer>()
    /**
     * -1 means no frame has been written yet; the first frame then gets defaultDuration.
     */
    var lastTimestamp: Long = -1L

    init {
        val fileDir = file.parentFile
        if (fileDir != null && !fileDir.exists()) {
            fileDir.mkdirs()
        }
        output = ChannelOutput(FileOutputStream(file).channel)
        mp4Muxer = Mp4Muxer(output, bw.MP4)
        // Post-increment: the track takes the counter's current value, and the muxer's counter
        // moves on for any later track.
        val id = mp4Muxer.nextTrackId++
        videoTrack = SampleWriter(mp4Muxer.output, id)
        mp4Muxer.tracks.add(videoTrack)
        // A two-level lookup: first the transforms from ec_2.RGB, then the one to ec_2.YUV420J.
        val rgbTransforms = ColorTransforms.transforms[ec_2.RGB] as Map<*, *>?
        frameConverter = rgbTransforms?.get(arrayOf(ec_2.YUV420J)[0]) as FrameProcessor?
    }


    /**
     * Has two phases. If building the sample entry fails, the channel is closed and the error is
     * rethrown. If writing the header or closing fails, the first such error is kept and thrown
     * only after the file size is checked.
     */
    fun finalizeFile() {
        var writeException: Exception? = null

        val out = output
        val file = this.file
        val sps1 = sps

        // Throws IndexOutOfBoundsException when no frame was written, because sps1 is empty; the
        // catch below closes the channel first.
        try {
        val profileIdc: Int
        val levelIdc: Int
        val chromaFormat: ec_2

        // 1. Copy the first SPS into a buffer of its own
        val firstSps = sps1[0]
        // Copies the SPS so that stripping and parsing never move or change the buffer kept in
        // sps1.
        val spsCopy = ByteBuffer.allocate(firstSps.remaining())
        spsCopy.put(firstSps.duplicate())
        spsCopy.flip()
        val rbspBytes = ByteBuffer.allocate(spsCopy.remaining())
        rbspBytes.put(spsCopy.duplicate())
        rbspBytes.flip()

        // Strip emulation prevention bytes (00 00 03) in place
        if (rbspBytes.remaining() >= 2) {
            // src reads ahead and dst writes behind in the same buffer, so bytes are compacted in
            // place. For example, 00 00 03 01 becomes 00 00 01.
            val src = rbspBytes.duplicate()
            val dst = rbspBytes.duplicate()
            var prev2 = src.get()
            dst.put(prev2)
            var prev1 = src.get()
            dst.put(prev1)
            while (src.hasRemaining()) {
                val current = src.get()
                // A byte is dropped only when it is 03 and follows two zero bytes in the input. A
                // dropped 03 still becomes prev1, so the run of zeros does not carry past it.
                if (prev2.toInt() != 0 || prev1.toInt() != 0 || current.toInt() != 3) {
                    dst.put(current)
                }
                prev2 = prev1
                prev1 = current
            }
            // The limit shrinks by one byte for each 03 that was removed.
            rbspBytes.limit(dst.position())
        }

        // 2. Handle SPS and detect chroma format
        val reader = BitReader(0)
        reader.buffer = rbspBytes
        rbspBytes.position()
        // Loads the first word and sets bitPosition to 0, so the reads below start at the first
        // byte of the stripped SPS.
        reader.currentWord = reader.nextWord()
        reader.bitPosition = 0

        profileIdc = reader.readNBit(8) // Read profile byte

        // Parse constraint flags and read level
        reader.readBitU()
        reader.readBitU()
        reader.readBitU()
        reader.readBitU()

        // The four single-bit reads above and this 4-bit read skip the eight bits between
        // profile_idc and level_idc.
        reader.readNBit(4)
        levelIdc = reader.readNBit(8)
        GolombReader.readUE(reader) // seq_parameter_set_id

        // Following H.264, only these high profiles carry chroma_format_idc. All other profiles
        // are treated as 4:2:0, and a chroma_format_idc above 3 throws.
        chromaFormat =
            if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 144) {
                val chromaFormatIdc = GolombReader.readUE(reader)
                val format = when (chromaFormatIdc) {
                    0 -> ec_2.MONO
                    1 -> ec_2.YUV420
                    2 -> ec_2.YUV422
                    3 -> ec_2.YUV444
                    else -> throw IllegalStateException("Colorspace not supported")
                }

                if (format === ec_2.YUV444)
                    reader.readBitU() // residual_color_transform_flag

                GolombReader.readUE(reader) // bit_depth_luma_minus8
                GolombReader.readUE(reader) // bit_depth_chroma_minus8
                reader.readBitU() // qpprime_y_zero_transform_bypass_flag
                // Each list present is parsed only to move the reader past it: the first six lists
                // hold 16 entries and the last two hold 64.
                if (reader.readBitU() != 0) { // scaling_matrix_present_flag
                    for (i in 0..7) {
                        if (reader.readBitU() != 0) {
                            val scalingList4x4 = arrayOfNulls<ScalingMatrix.ScalingList>(8)
                            val scalingList8x8 = arrayOfNulls<ScalingMatrix.ScalingList>(8)
                            if (i < 6) {
                                scalingList4x4[i] = ScalingMatrix.ScalingList.read(reader, 16)
                            } else {
                                scalingList8x8[i - 6] = ScalingMatrix.ScalingList.read(reader, 64)
                            }
                        }
                    }
                }

                format
            } else {
                ec_2.YUV420
            }

        // Parse remaining SPS fields
        GolombReader.readUE(reader) // log2_max_frame_num_minus4
        // pic_order_cnt_type: 0 reads one more value, 1 reads a flag, two signed values and a
        // counted list of signed values, and any other value reads nothing more.
        val poc = GolombReader.readUE(reader)
        if (poc == 0) {
            GolombReader.readUE(reader)
        } else if (poc == 1) {
            reader.readBitU()
            GolombReader.readSE(reader)
            GolombReader.readSE(reader)
            val offsetRefFrames = GolombReader.readUE(reader)
            val offsetForRefFrame = IntArray(offsetRefFrames)
            for (i in 0 until offsetRefFrames) {
                offsetForRefFrame[i] = GolombReader.readSE(reader)
            }
        }
        GolombReader.readUE(reader) // num_ref_frames

        reader.readBitU() // gaps_in_frame_num_value_allowed_flag

        // Stored minus one in the SPS, so a coded 79 gives 80 macroblocks.
        val frameWidthInMbs = GolombReader.readUE(reader) + 1
        val frameHeightInMbs = GolombReader.readUE(reader) + 1

        // When this flag is false, the height counts map units and is doubled below.
        val frameMbsOnlyFlag = reader.readBitU() != 0

        if (!frameMbsOnlyFlag) {
            reader.readBitU()
        }
        reader.readBitU() // direct_8x8_inference_flag
        var leftOffset = 0
        var rightOffset = 0
        var topOffset = 0
        var bottomOffset = 0
        val frameCroppingFlag = reader.readBitU() != 0
        if (frameCroppingFlag) {
            leftOffset = GolombReader.readUE(reader)
            rightOffset = GolombReader.readUE(reader)
            topOffset = GolombReader.readUE(reader)
            bottomOffset = GolombReader.readUE(reader)
        }
        if (reader.readBitU() != 0) { // vui_parameters_present_flag

            // Process aspect ratio info
            if (reader.readBitU() != 0) {
                val aspectRatioIdc = reader.readNBit(8)
                // 255 is Extended_SAR, which is followed by a 16-bit SAR width and a 16-bit SAR
                // height.
                val AR_Extended_SAR = 255

                val aspect_ratio = if (aspectRatioIdc == AR_Extended_SAR) {
                    AspectRatio.EXTENDED
                } else {
                    AspectRatio()
                }

                if (aspect_ratio === AspectRatio.EXTENDED) {
                    reader.readNBit(16)
                    reader.readNBit(16)
                }
            }

            if (reader.readBitU() != 0) { // overscan_info_present_flag
                reader.readBitU() // overscan_appropriate_flag
            }

            if (reader.readBitU() != 0) { // video_signal_type_present_flag
                reader.readNBit(3) // video_format
                reader.readBitU() // video_full_range_flag

                if (reader.readBitU() != 0) { // colour_description_present_flag
                    reader.readNBit(8) // colour_primaries
                    reader.readNBit(8) // transfer_characteristics
                    reader.readNBit(8) // matrix_coefficients
                }
            }

            if (reader.readBitU() != 0) { // chroma_loc_info_present_flag
                GolombReader.readUE(reader) // chroma_sample_loc_type_top_field
                GolombReader.readUE(reader) // chroma_sample_loc_type_bottom_field
            }

            if (reader.readBitU() != 0) { // timing_info_present_flag
                // num_units_in_tick
                reader.readNBit(32)
                // time_scale
                reader.readNBit(32)
                // fixed_frame_rate_flag
                reader.readBitU()
            }

            // Process HRD parameters
            val nal_hrd_parameters_present_flag = reader.readBitU() != 0
            if (nal_hrd_parameters_present_flag) {
                HrdParameters.read(reader)
            }

            val vcl_hrd_parameters_present_flag = reader.readBitU() != 0
            if (vcl_hrd_parameters_present_flag) {
                HrdParameters.read(reader)
            }

            // One extra bit (low_delay_hrd_flag) follows when either HRD block is present.
            if (nal_hrd_parameters_present_flag || vcl_hrd_parameters_present_flag) {
                reader.readBitU()
            }

            reader.readBitU() // pic_struct_present_flag
            if (reader.readBitU() != 0) { // bitstream_restriction_flag
                reader.readBitU() // motion_vectors_over_pic_boundaries_flag
                GolombReader.readUE(reader) // max_bytes_per_pic_denom
                GolombReader.readUE(reader) // max_bits_per_mb_denom
                GolombReader.readUE(reader) // log2_max_mv_length_horizontal
                GolombReader.readUE(reader) // log2_max_mv_length_vertical
                GolombReader.readUE(reader) // max_num_reorder_frames
                GolombReader.readUE(reader) // max_dec_frame_buffering
            }
        }

        // Create and add the track
        val avcConfig = AvcConfigurationBox(sps1, pps, profileIdc, levelIdc)
        // Macroblocks are 16 pixels. For example, 80 macroblocks give a width of 1280, and 45 map
        // units with frameMbsOnlyFlag false give a height of 45 shl 1 shl 4 = 1440.
        val width: Int = frameWidthInMbs shl 4
        val height: Int = frameHeightInMbs shl (if (frameMbsOnlyFlag) 0 else 1) shl 4

        val scWidth =
            if (frameCroppingFlag)
                // In Kotlin, + binds tighter than infix shl, so the offsets are summed and then
                // shifted. For example, with c[1] equal to 1, right 4 plus left 0 gives 8, and
                // 1280 becomes 1272.
                width - (rightOffset + leftOffset shl chromaFormat.c[1])
            else
                width
        val scHeight =
            if (frameCroppingFlag)
                height - (bottomOffset + topOffset shl chromaFormat.d[1])
            else
                height

        // The sizes are narrowed to Short, so values above 32767 wrap.
        val sampleEntry: SampleEntry = VideoSampleEntry(r3("avc1"), scWidth.toShort(), scHeight.toShort())
        sampleEntry.boxes.add(avcConfig)

        val track = videoTrack
        // Adding a sample entry is refused once the track is finished.
        if (track.finished) {
            throw IllegalStateException("The muxer track has finished muxing")
        }
        track.sampleEntries.add(sampleEntry)
        } catch (e: Exception) {
            try {
                if (out.channel.isOpen) {
                    out.channel.close()
                }
            } catch (closeError: Exception) {
                e.addSuppressed(closeError)
            }
            throw e
        }

        // Errors from here on are logged and kept rather than thrown at once, so the channel is
        // still closed below.
        try {
            Verbose.debugD(
                "Writing MP4 header and finalizing video file: ${file.absolutePath}",
                Verbose.LogTag.SCREEN_RECORDING
            )

            // Must write header first
            mp4Muxer.writeHeader()

            // Then ensure everything is flushed to disk
            if (out.channel.isOpen) {
                out.channel.position(out.channel.position())
            }
        } catch (e: Exception) {
            writeException = e
            Verbose.debugE(
                app.util.StringJoins.appendErrorMessage(e, StringBuilder("Failed to write MP4 header or flush channel")),
                Verbose.LogTag.SCREEN_RECORDING
            )
        }

        try {
            if (out.channel.isOpen) {
                out.channel.close()
            }
        } catch (e: Exception) {
            Verbose.debugE(
                app.util.StringJoins.appendErrorMessage(e, StringBuilder("Failed to close file channel")),
                Verbose.LogTag.SCREEN_RECORDING
            )
            // A close error is kept only when the header write succeeded, so the earlier cause
            // wins.
            if (writeException == null) {
                writeException = e
            }
        }

        // Validate file exists and has content
        val fileSize = if (file.exists()) file.length() else -1L
        Verbose.debugD(
            "Video encoding finished - file size: $fileSize bytes",
            Verbose.LogTag.SCREEN_RECORDING
        )

        // A missing file gives -1 and an empty file gives 0. Both throw IOException with any kept
        // write error as the cause; otherwise that write error is thrown afterwards.
        if (fileSize <= 0) {
            val errorMessage = String.format(
                "Video file has invalid size (%d bytes) after encoding. File: %s, WriteException: %s",
                fileSize,
                file.absolutePath,
                if (writeException != null) writeException.message else "none"
            )
            Verbose.debugE(errorMessage, Verbose.LogTag.SCREEN_RECORDING)
            throw IOException(errorMessage, writeException)
        }

        // Also throw any write exception if file is valid
        writeException?.let { throw it }
    }


    /**
     * Encodes a bitmap frame and appends it to the video track.
     */
    @Throws(IOException::class)
    fun writeFrame(timestamp: Long, bitmap: Bitmap) {
        // The bitmap is turned into an RGB FrameBuffer before the shared encoding path runs.
        val rgb = VideoUtils.bitmapToRgb(bitmap)
        writeFrameInternal(timestamp, rgb)
    }

    /**
     * Converts and encodes the frame, then records its timing and chunk data on videoTrack. The
     * samples are stored as length-prefixed NAL units.
     */
    private fun writeFrameInternal(timestamp: Long, rgb: FrameBuffer) {
        // Allocate the YUV frame once, sized from the first bitmap
        if (lastFrame == null) {
            // Its size comes from the first frame only.
            lastFrame = FrameBuffer.create(rgb.width, rgb.height, ec_2.YUV420J)
        }

        // Calculate frame durations using the timestamp delta
        val currentMillis = if (timestamp > 0) timestamp * 1000 / 1000 else 0L

        // Worked example with defaultDuration 100 and timestamps 1000 then 1040: the first frame
        // lasts 100 and the second lasts 40. A timestamp equal to or earlier than the last one
        // falls back to 100.
        var duration = defaultDuration.toLong()
        if (lastTimestamp >= 0 && currentMillis > lastTimestamp) {
            duration = currentMillis - lastTimestamp
        }

        // Fall back to the default duration when no positive delta is available
        if (duration <= 0) duration = defaultDuration.toLong()

        // Updated even when the timestamp went backwards, so the next delta is measured from this
        // value.
        lastTimestamp = currentMillis

        frameConverter!!.convert(rgb, lastFrame)
        // Resets the reused buffer before encoding, so the previous frame's bytes are overwritten.
        frameBuffer.clear()
        val frameData = frameEncoder.encodeFrame(lastFrame, frameBuffer)

        // The parameter sets are replaced with those found in this frame's encoded data.
        sps.clear()
        pps.clear()
        VideoUtils.extractParameterSets(frameData, sps, pps)

        // Replace each 4-byte start code with the length of its NAL unit
        val nalReader = frameData.duplicate()
        val lengthWriter = frameData.duplicate()
        // Each NAL unit is taken to follow a 4-byte start code. For 00 00 00 01, then 5 bytes,
        // then 00 00 00 01, then 3 bytes, the int 5 is written at position 0 and the int 3 at
        // position 9.
        var position = lengthWriter.position()

        while (true) {
            val nalUnit = VideoUtils.nextNalUnit(nalReader) ?: break
            lengthWriter.position(position)
            lengthWriter.putInt(nalUnit.remaining())
            position += nalUnit.remaining() + 4
        }

        val track = videoTrack
        val chunkMode = track.chunkMode
        val pendingSamples = track.pendingSamples
        if (track.finished) {
            throw IllegalStateException("The muxer track has finished muxing")
        }

        // Composition offsets are stored run-length encoded
        val compositionOffset = (currentMillis - track.decodeTime).toInt()
        // Run-length encoded: the offset is measured against decodeTime before this frame's
        // duration is added. For offsets 0, 0 and then 20, the entry (2, 0) is stored when the 20
        // arrives.
        val lastOffset = track.lastCompositionOffset
        if (compositionOffset != lastOffset) {
            val offsetCount = track.compositionOffsetCount
            if (offsetCount > 0) {
                track.compositionOffsets.add(CompositionOffsetEntry(offsetCount, lastOffset))
            }
            track.lastCompositionOffset = compositionOffset
            track.compositionOffsetCount = 0
        }
        track.compositionOffsetCount++
        track.decodeTime += duration

        // States other than -1 and 1 flush the open chunk first and reset chunkIndex.
        val chunkState = track.chunkState
        if (chunkState != -1 && chunkState != 1) {
            track.flushChunk(chunkState)
            track.chunkIndex = -1
        }
        pendingSamples.add(frameData)
        // Sample numbers start at 1, and every frame is listed as a sync sample.
        track.syncSamples.add(track.sampleCount + 1)
        track.sampleCount++
        track.chunkDuration += duration

        // Sample durations are stored run-length encoded
        val lastDuration = track.lastSampleDuration
        // -1 means there is no previous duration. For durations 100, 40, 40, the entry (1, 100) is
        // added on the second frame, and the run of 40s stays open.
        if (lastDuration != -1L && duration != lastDuration) {
            track.timeToSamples.add(TimeToSampleEntry(track.sameDurationCount.toInt(), lastDuration.toInt()))
            track.sameDurationCount = 0L
        }
        track.lastSampleDuration = duration
        track.sameDurationCount += 1L
        track.trackDuration += duration

        // Only chunk modes 1 and 2 are accepted; any other value throws.
        if (chunkMode != 1 && chunkMode != 2) {
            throw NoWhenBranchMatchedException()
        }
        // In mode 1, the chunk is flushed as soon as it holds a single pending sample.
        if (chunkMode == 1 && pendingSamples.size == 1) {
            track.flushChunk(1)
            track.chunkState = 1
            return
        }
        if (chunkMode == 2) {
            val chunkDuration = track.chunkDuration
            // In mode 2, the chunk is flushed once its total duration reaches maxChunkDuration; a
            // zero duration never flushes.
            if (chunkDuration > 0L && chunkDuration >= track.maxChunkDuration) {
                track.flushChunk(1)
            }
        }
        // Marks the track as having an open chunk, which the next frame's chunkState check reads.
        track.chunkState = 1
    }
}
