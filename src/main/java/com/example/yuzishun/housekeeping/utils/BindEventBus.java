package com.example.yuzishun.housekeeping.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * eventbus标签，当一个Activity或者Fragment要使用该功能时，可以再其前面加上这个标签，使相关的底层方法简洁
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindEventBus {}
