package unnamed

/**
 * PhraseData 画中汉字数据
 *
 * @property x Int 表示这道题目小汉字x坐标个数
 * @property y Int 表示这道题目小汉字y坐标个数
 * @property xPhrase PhraseEntity x轴的题目数据
 * @property yPhrase PhraseEntity y轴的题目数据
 * @property keyword String	关键字
 * @property list List<PhraseItem> x，y轴的每个题目的小汉字数据
 */
data class PhraseData(
    val x: Int,
    val y: Int,
    val xPhrase: PhraseEntity,
    val yPhrase: PhraseEntity,
    val keyword: String,
    val list: List<PhraseItem>,
    val answerList: List<AnswerEntity>
)
