package com.weltevan.app.aitool.data

/**
 * ProductItem parcels these by name, so renaming a constant breaks reading values written earlier.
 */
enum class ProductType {
    SHORT_VIDEO_CREATION,//短视频

    NEW_MEDIA_WRITING,//新媒体


    JOB_RESUME,
    NOVEL_CREATION,//小说
    POETRY_WRITING,//诗词
    WORK_SUMMARY,//工作总结

    HOLIDAY_WISHES,//祝福语
    FILM_REVIEW,
    LOVE_LETTER_MASTER,//情话
    WECHAT_COPY,

    COMPOSITION_WRITING,//写作
    TRANSLATION_MASTER,//翻译
    CODE_PROGRAMMING,//编程
    MASTER_CHEF,
    E_COMMERCE_PRODUCTS,//电商
    PPT_OUTLINE,
    WORK_PLAN,
    DIARY,//日记
    TOURISM_PLANNING,//旅游策划
    TOURISM_STRATEGY,//旅游攻略
}
