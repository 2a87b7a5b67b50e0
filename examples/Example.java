import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Reads each XML file named on the command line through the signer's JAXB context, prints the Java
 * type it was read into, and writes it back out as XML.
 */
public class Example {

    /**
     * The context comes from the class loader that loaded this class, so the bound types must be
     * reachable through it.
     */
    public static void main(String[] args) throws Exception {
        JAXBContext context = JAXBDebug.createContext(Example.class.getClassLoader());
        Unmarshaller unmarshaller = context.createUnmarshaller();
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        for (String name : args) {
            Object document = unmarshaller.unmarshal(new File(name));
            // getValue unwraps a JAXBElement root, so this prints the bound type rather than
            // JAXBElement.
            System.out.println(name + ": " + JAXBIntrospector.getValue(document).getClass().getName());
            marshaller.marshal(document, System.out);
            System.out.println();
        }
    }
}
