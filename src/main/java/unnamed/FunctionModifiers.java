/*
 * Reports a callable's modifier flags on top of CallableInfo and AnnotatedElement. The nested
 * PropertyAnnotations class holds one empty static method per flag, each marked SinceVersion 1.1.
 * Those methods only carry the annotation and do nothing when called.
 */
package unnamed;

public interface FunctionModifiers<R> extends CallableInfo<R>, AnnotatedElement<R> {
    @Override
    boolean isSuspend();
    
    boolean isExternal();
    
    boolean isInfix();
    
    boolean isInline();
    
    boolean isOperator();
    
    /**
     * Holder for annotation carriers only; it has no fields and its methods have empty bodies.
     */
    final class PropertyAnnotations {
        @SinceVersion(
        
                version = "1.1"
        )
        public static void isSuspend$annotations() {
        }
        
        @SinceVersion(
        
                version = "1.1"
        )
        public static void isExternal$annotations() {
        }
        
        @SinceVersion(
        
                version = "1.1"
        )
        public static void isInfix$annotations() {
        }
        
        @SinceVersion(
        
                version = "1.1"
        )
        public static void isInline$annotations() {
        }
        
        @SinceVersion(
        
                version = "1.1"
        )
        public static void isOperator$annotations() {
        }
    }
}
