/*
 * Mutable k40 subclass holding a header, content, footer, left and right cells, and page number
 * and size, with no logic of its own.
 */
package com.zendetor.core;

public final class MessageHolder extends k40 {
    
    public TH header;
    
    public RequestConfig content;
    
    public nd0 footer;
    
    public Mc0 leftCell;
    
    public Mc0 rightCell;
    
    public int pageNumber;
    
    public int pageSize;
}
