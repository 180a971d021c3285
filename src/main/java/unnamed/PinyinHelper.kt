package unnamed

/**
 * Pinyin spelling of Chinese names, for A–Z indexes.
 */
object PinyinHelper {
    /**
     * Lower-case toneless pinyin of every Chinese character in [text], other characters kept,
     * e.g. "北京市" gives "beijingshi"; "" for null.
     */
    @JvmStatic
    fun getPinyin(text: String?): String = CharacterParser.getInstance().getSelling(text)
}
