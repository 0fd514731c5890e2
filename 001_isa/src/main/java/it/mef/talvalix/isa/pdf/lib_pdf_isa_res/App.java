/*
 * Prints a fixed greeting to standard output when run.
 */
package it.mef.talvalix.isa.pdf.lib_pdf_isa_res;

public class App 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}
