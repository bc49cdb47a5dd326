package com.liblauncher.freestyle.bean;

import java.io.Serializable;

/** One item of a free-style layout, handed between the free-style screens in an intent. */
public class FreeStyleItemBean implements Serializable {
}
