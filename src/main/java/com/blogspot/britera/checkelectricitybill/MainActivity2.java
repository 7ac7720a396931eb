package com.blogspot.britera.checkelectricitybill;

/**
 * The bill page for the seven companies that open it: the page passed under "key", shown as
 * MainActivity3 shows it.
 */
public class MainActivity2 extends MainActivity3 {
}
