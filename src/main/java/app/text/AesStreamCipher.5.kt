package app.text

import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.SecretKey

open class AesStreamCipher : BaseCipher() {
	var algorithm: String? = null
	var provider: String? = null

	// Decrypting stream whose cipher is created and keyed on the first update.
	open inner class BlockCipherStream : CipherStream(), CipherUpdater {
		var key: SecretKey? = null
		var iv: ByteArray? = null
		var aad: ByteArray? = null
		var providerName: String? = null
		var cipher: javax.crypto.Cipher? = null
		override fun update(
			input: ByteArray, inputOffset: Int, inputLen: Int,
			output: ByteArray, outputOffset: Int
		): Int {
			if (cipher == null) {
				val transformation: String
				val className: String
				if (algorithm!! == StringDecoder.decode("", 459, 7, 38)) {
					transformation = StringDecoder.decode("", 466, 17, 40)
					className = StringDecoder.decode("", 483, 34, 84)
				} else {
					transformation = StringDecoder.decode("", 517, 17, 66)
					className = StringDecoder.decode("", 534, 34, 79)
				}
				val ciph =
					if (providerName == null) Cipher.getInstance(transformation) else javax.crypto.Cipher.getInstance(
						transformation,
						providerName
					)!!
				cipher = ciph
				val x = Class.forName(className).getConstructor(Int::class.java, ByteArray::class.java)
					.newInstance(tagLength, iv) as AlgorithmParameterSpec?
				ciph!!.init(
					Cipher.DECRYPT_MODE, key, x
				)
				// The additional authenticated data is passed through a reflectively looked-up Cipher method.
				Cipher::class.java.getMethod(StringDecoder.decode("", 568, 9, 113), ByteArray::class.java)
					.invoke(ciph, aad)
			}
			return cipher!!.update(input, inputOffset, inputLen, output, outputOffset)
		}
	}
}
