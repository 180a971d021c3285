/*
 * Groups four mutable StrategyItem lists into one response object.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * It is Serializable, so each list and StrategyItem must serialize too.
 */
data class StrategyBean(
        var introductionTopicList:List<StrategyItem>,
        var introductionTopicDrivingList:List<StrategyItem>,
        var introductionTopicDelicacyList:List<StrategyItem>,
        var introductionTopicRecFlagList:List<StrategyItem> )
    :
        Serializable {
}
