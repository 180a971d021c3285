package unnamed

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination
import net.sourceforge.pinyin4j.PinyinHelper as Pinyin4j

/**
 * Chinese-to-pinyin conversion on pinyin4j: lower case, no tones, ü written as v.
 */
class CharacterParser private constructor() {
    private val format = HanyuPinyinOutputFormat().apply {
        setCaseType(HanyuPinyinCaseType.LOWERCASE)
        setToneType(HanyuPinyinToneType.WITHOUT_TONE)
        setVCharType(HanyuPinyinVCharType.WITH_V)
    }

    /**
     * [text] with each Chinese character replaced by its pinyin and other characters kept. A
     * character with several readings takes pinyin4j's first one (重 gives "zhong").
     */
    fun getSelling(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val builder = StringBuilder()
        for (ch in text) {
            val readings = try {
                Pinyin4j.toHanyuPinyinStringArray(ch, format)
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                null
            }
            if (readings.isNullOrEmpty()) builder.append(ch) else builder.append(readings[0])
        }
        return builder.toString()
    }

    companion object {
        private val instance = CharacterParser()

        @JvmStatic
        fun getInstance(): CharacterParser = instance
    }
}
