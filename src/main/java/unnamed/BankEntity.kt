package unnamed

import unnamed.Timestamped as BaseEntity

/**
 * 银行
 */
data class BankEntity(
        var totalMoney: String?,//当日总数
        var limitMoney: String?,//上限
        var money: String?,//已领取总数
        var decimal: Int?//小数点位数
) : BaseEntity()
